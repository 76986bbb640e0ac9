package com.mg.translation.translate.vo;

import java.util.List;

/**
 * The Baidu apps the server hands out for the channel.
 */
public class BaiduListAppVO {
    private List<BaiduAppVO> list;

    public List<BaiduAppVO> getList() {
        return list;
    }
}
