package com.valdeto.lib.base;

import com.valdeto.lib.bus.event.SingleLiveEvent;

import java.util.Map;

/**
 * UI events a BaseViewModel sends to the BaseActivity or BaseFragment that hosts it. Declared in
 * Java so that observers may take the title and the parameter maps with or without nullable types.
 */
public final class UIChangeLiveData {
    public final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();
    /** Keys are the BaseViewModel.ParameterField names. */
    public final SingleLiveEvent<Map<String, Object>> startActivityEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Map<String, Object>> startContainerActivityEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Void> onBackPressedEvent = new SingleLiveEvent<>();
}
