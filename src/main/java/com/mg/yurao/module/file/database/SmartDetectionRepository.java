/*
 * Groups four empty callback interfaces under one class, with no logic.
 */
package com.mg.yurao.module.file.database;

public class SmartDetectionRepository {

    public interface AppGroupCallback {}
    public interface DateGroupCallback {}
    public interface CountCallback {}
    public interface InsertCallback {}
}
