package com.zallezo.core.page

/**
 * The states a page's content area can show; [IViewState] implementations switch views by it.
 */
enum class ViewState {
    STATE_LOADING,
    STATE_COMPLETED,
    STATE_ERROR,
    STATE_NETWORK_ERROR,
    STATE_EMPTY,
    STATE_CUSTOM,
    STATE_SHOW_LOADING_DIALOG
}
