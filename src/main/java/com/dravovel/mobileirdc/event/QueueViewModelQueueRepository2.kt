/*
 * Gives this package one shared ShopRepository, created on first access from the HTTP request
 * manager and the user-info DAO.
 */
package com.dravovel.mobileirdc.event

import com.dravovel.mobileirdc.app.base.AppDatabase
import com.dravovel.mobileirdc.data.repository.ShopRepository
import com.dravovel.mobileirdc.data.request.HttpRequestManger

internal val queueRepository: ShopRepository by lazy {
            ShopRepository(
                HttpRequestManger.instanceDelegate,
                AppDatabase.getInstance().userInfoDao()
            )
    }
