/*
 * Loads the user's cards from the server when created and stores the full list. It then publishes
 * only the cards whose cardStatus equals the current page index and whose kind is one of the
 * adapter's five kinds. The page index starts at 0. Changing it refilters the stored list without
 * a network call, while refreshing reloads from the server and refilters. Using a card sends its
 * id and publishes the server's result on a separate stream.
 */
package com.dravovel.mobileirdc.ui.activity.card_package

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.dravovel.mobileirdc.data.model.bean.BaseResult
import com.dravovel.mobileirdc.data.model.bean.UseCardData
import com.dravovel.mobileirdc.data.request.HttpRequestManger
import com.dravovel.mobileirdc.mvvm.base.viewmodel.BaseViewModel
import com.dravovel.mobileirdc.ui.adapter.CardPackageAdapter

class CardPackageViewModel : BaseViewModel() {
    // Full card list as last loaded from the server
    private val userCardListLiveData = MutableLiveData<List<UseCardData>>()
    /**
     * Filtered cards for the current page. This is the list that observers receive.
     */
    private val _currentItemUserCardDataLiveData = MutableLiveData<List<UseCardData>>()

    /**
     * Compared directly against each card's cardStatus, so the initial 0 shows cards with status
     * 0.
     */
    private val _pageIndexLiveData = MutableLiveData(0)
    private val _useUserCardListResultLiveData = MutableLiveData<BaseResult<String>>()

    val currentItemUserCardDataLiveData: LiveData<List<UseCardData>>
        get() = _currentItemUserCardDataLiveData

    val pageIndexLiveData: LiveData<Int>
        get() = _pageIndexLiveData

    val useUserCardListResultLiveData: LiveData<BaseResult<String>>
        get() = _useUserCardListResultLiveData

    init {
        getUseCardList()
    }

    private fun getUseCardList() {
        rxLifeScope.launch {
            val userCardList = HttpRequestManger.instanceDelegate.getUserCardList().data
            userCardListLiveData.value = userCardList
            //初始值
            val list = inits(userCardList, _pageIndexLiveData.value)
            // On the first load an empty result posts nothing, so observers get no value.
            // Refreshing and tab switching post even an empty list.
            if (list.isNotEmpty()) {
                _currentItemUserCardDataLiveData.value = list
            }
        }
    }

    // Filters the loaded cards by status and kind
    fun initsPageIndex(pageIndex: Int) {
        // The index is stored before filtering so that a later refresh filters with the new index.
        _pageIndexLiveData.value = pageIndex
        // If this runs before the first load finishes, the stored list is null and an empty list
        // is posted.
        _currentItemUserCardDataLiveData.value =
            inits(userCardListLiveData.value, pageIndex)
    }

    //自定义筛选
    private fun inits(userCardList: List<UseCardData>?, pageIndex: Int?): List<UseCardData> {
        val list = mutableListOf<UseCardData>()
        userCardList?.onEach {
            // For example, with pageIndex 1, a card with cardStatus 1 stays while a card with
            // cardStatus 2 is skipped.
            if (it.cardStatus == pageIndex) {
                // Besides status, only the five adapter kinds pass here; load, refresh and
                // tab switch all apply this kind check.
                if (it.kind == CardPackageAdapter.firstKind ||
                    it.kind == CardPackageAdapter.secondKind ||
                    it.kind == CardPackageAdapter.thirdKind ||
                    it.kind == CardPackageAdapter.fourthKind ||
                    it.kind == CardPackageAdapter.fifthKind
                ) {
                    list.add(it)
                }
            }
        }
        return list
    }

    //刷新卡包列表
    fun refreshUseCardList(){
        rxLifeScope.launch {
            val userCardList = HttpRequestManger.instanceDelegate.getUserCardList().data
            userCardListLiveData.value = userCardList
            _currentItemUserCardDataLiveData.value = inits(userCardList, _pageIndexLiveData.value)
        }
    }

    fun userCardPackage(useCardData: UseCardData) {
        rxLifeScope.launch {
            val baseResult = HttpRequestManger.instanceDelegate.useCard(useCardData.id)
            // Only the result is posted here. The card list is not reloaded by this call.
            _useUserCardListResultLiveData.value = baseResult
        }
    }
}
