package com.MINEDOR.juyasb.items;

/**
 * An entry of the splash's config list.
 */
public class items_default {
}
