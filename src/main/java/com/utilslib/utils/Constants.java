/*
 * Asset-relative path of the list font, in the form that Typefaces.get takes.
 */
package com.utilslib.utils;

public class Constants {
    //列表字体
    public static final String TextStyle = "fonts/DejaVuSans.ttf";
}
