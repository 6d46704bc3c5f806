/*
 * Callback that ZLHSDK.initSdk always calls on the main thread: false with a null list on failure,
 * true with the shared game list on success.
 */
package com.hello.demosdk;

import com.hello.demosdk.model.GameConfig;

import java.io.Serializable;
import java.util.List;

/**
 * 返回SDK初始化完成接口
 */
public interface InitFinishListener extends Serializable {
    void InitFinish(boolean Isfinish,List<GameConfig> gameConfigs);

}
