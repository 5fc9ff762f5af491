package com.tallerio.animalpiano.resources;

/**
 Holder for resources
 */
public final class Resources
{
}
