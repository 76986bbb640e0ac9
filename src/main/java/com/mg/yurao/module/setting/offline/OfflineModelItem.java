/*
 * Mutable row state for one offline language model, shared by the adapter and the diff callback.
 */
package com.mg.yurao.module.setting.offline;

public class OfflineModelItem {
    public String languageCode;
    public String languageName;
    public boolean ready;
    public boolean downloading;
}
