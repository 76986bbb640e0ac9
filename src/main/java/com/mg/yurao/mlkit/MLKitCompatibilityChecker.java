/*
 * Declares an enum of three provider choices; the class holds no logic.
 */
package com.mg.yurao.mlkit;

public class MLKitCompatibilityChecker {

    public enum MLKitProvider {
        GOOGLE_MLKIT,
        HUAWEI_HMS,
        FALLBACK
    }

}
