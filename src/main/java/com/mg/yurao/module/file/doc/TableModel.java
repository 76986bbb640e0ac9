/*
 * Plain data holder with one public, untyped ArrayList of items.
 */
package com.mg.yurao.module.file.doc;

import java.util.ArrayList;

public class TableModel {
    public ArrayList items;
}
