package com.dravovel.mobileirdc.ui.adapter

/**
 * Card kinds the card package lists (UseCardData.kind).
 */
class CardPackageAdapter {
    companion object {
        const val firstKind = 1
        const val secondKind = 2
        const val thirdKind = 3
        const val fourthKind = 4
        const val fifthKind = 5
    }
}
