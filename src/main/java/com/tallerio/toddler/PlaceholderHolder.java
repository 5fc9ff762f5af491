package com.tallerio.toddler;

/**
 * Has no members and is not referenced anywhere.
 */
class PlaceholderHolder {

}
