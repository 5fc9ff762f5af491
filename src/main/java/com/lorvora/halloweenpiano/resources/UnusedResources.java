/*
 * Declares an empty final class with no fields or methods.
 */
package com.lorvora.halloweenpiano.resources;

public final class UnusedResources { }
