package com.zallezo.core.page

/**
 * Implementations switch the visible view to match the given state and message.
 */
interface IViewState {

    /**
     * 实际实现应该发生变化的View
     *
     * [ViewState.LOADING]
     * [ViewState.CONTENT]
     * [ViewState.ERROR]
     * [ViewState.EMPTY]
     */
    fun setState(state: ViewStateWithMsg)
}
