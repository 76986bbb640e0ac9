package com.mg.yurao.module.file.utils;

public class TranslatedFileGenerator {
}
