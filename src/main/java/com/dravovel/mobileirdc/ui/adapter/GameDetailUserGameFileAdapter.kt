package com.dravovel.mobileirdc.ui.adapter

/**
 * Game-file modes of the game detail screen.
 */
class GameDetailUserGameFileAdapter {
    companion object {
        /** Status of a mode nothing has been done with yet: no status text. */
        const val defaultStatus = ""
    }
}
