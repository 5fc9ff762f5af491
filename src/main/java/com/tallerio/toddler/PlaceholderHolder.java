package com.tallerio.toddler;

/**
 * PlaceholderHolder.java. Has no members and is not referenced anywhere shown.
 */
class PlaceholderHolder {

}
