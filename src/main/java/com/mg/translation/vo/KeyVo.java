/*
 * Serializable key descriptor made of a name, an int flag and an icon resource id, where the flag
 * alone decides identity.
 */
package com.mg.translation.vo;

import java.io.Serializable;

public class KeyVo implements Serializable {
    
    private String name ;
    private int flag ;
    private int iconRes;

    public KeyVo(String name, int flag,int iconRes) {
        this.name = name;
        this.flag = flag;
        this.iconRes = iconRes;
    }

    @Override
    public boolean equals(Object thiz) {
        if (this == thiz)
            return true;
        if( !(thiz instanceof KeyVo))
            return false;
        KeyVo keyVo = (KeyVo) thiz;
        // Name and iconRes are ignored, so two keys with the same flag but different names are
        // equal.
        return flag == keyVo.flag ;
    }

    @Override
    public int hashCode() {
        // Consistent with equals; changing the flag through setFlag while the key is held in a
        // hash set or map leaves it in the bucket for its old flag.
        return flag;
    }

    public int getFlag() {
        return flag;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setName(String name) {
        this.name = name;
    }
}
