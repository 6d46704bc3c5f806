package com.ixneren.reader.lib.reader.view;

/**
 * The path the reader draws its shapes with: block backgrounds and the page fold.
 */
public class Path extends android.graphics.Path {
}
