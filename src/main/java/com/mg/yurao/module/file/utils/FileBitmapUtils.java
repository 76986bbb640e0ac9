package com.mg.yurao.module.file.utils;

public class FileBitmapUtils {
    public static FileBitmapUtils getInstance() { return null; }
}
