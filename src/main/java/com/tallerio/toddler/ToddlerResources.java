package com.tallerio.toddler;

/**
 Holder for resources
 */
public final class ToddlerResources
{
}
