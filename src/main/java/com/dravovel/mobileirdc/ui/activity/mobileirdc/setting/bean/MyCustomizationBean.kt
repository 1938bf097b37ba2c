/*
 * Holds the parsed JSON reply of one customization lookup: Gson fills the envelope fields code,
 * msg, info and data, and data nests a single ButtonKeyConfig under its own info key. Every
 * property starts as null and changes only through Gson's reflective field writes, because the
 * setters are private.
 */
package com.dravovel.mobileirdc.ui.activity.mobileirdc.setting.bean

import com.google.gson.annotations.SerializedName

class MyCustomizationBean {
    @SerializedName("code")
    var code: Int? = null
        private set

    @SerializedName("msg")
    var msg: String? = null
        private set

    @SerializedName("info")
    var info: String? = null
        private set

    @SerializedName("data")
    var data: CustomizationData? = null
        private set

    /**
     * The nested data prints through CustomizationData's inherited Object.toString, so this output
     * shows a class name and hash, not the ButtonKeyConfig values.
     */
    override fun toString(): String {
        return "MyCustomizationBean(code=$code, msg=$msg, info=$info, data=$data)"
    }
    class CustomizationData {
        @SerializedName("info")
        var info: ButtonKeyConfig? = null
            private set

        /**
         * A key absent from the JSON leaves its property null, so each value, such as keyType or
         * gameId, needs a null check before use.
         */
        class ButtonKeyConfig {
            @SerializedName("id")
            var id: Int? = null
                private set

            @SerializedName("game_id")
            var gameId: Int? = null
                private set

            @SerializedName("buttonkey_name")
            var buttonkeyName: String? = null
                private set

            @SerializedName("keyboard")
            var keyboard: String? = null
                private set

            @SerializedName("user_id")
            var userId: String? = null
                private set

            @SerializedName("key_type")
            var keyType: Int? = null
                private set

            @SerializedName("create_time")
            var createTime: String? = null
                private set

            @SerializedName("update_time")
            var updateTime: String? = null
                private set
        }

    }

}
