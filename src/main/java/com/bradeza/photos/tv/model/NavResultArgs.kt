/*
 * Carries a recipient id and an optional Bundle of result values between screens. It converts to
 * and from one flat Bundle, where the id sits under RECIPIENT_ID next to the business keys.
 */
package com.bradeza.photos.tv.model

import android.os.Bundle

import java.util.HashMap

class NavResultArgs {
    private val mArgsMap = HashMap<String, Any>()

    constructor(recipientId: Int) {
        mArgsMap[RECIPIENT_ID] = recipientId
    }

    /**
     * A null bundle leaves the map empty, so recipientId has no stored value to return.
     */
    constructor(bundle: Bundle?) {
        if (bundle == null) {
            return
        }
        // The whole incoming bundle, including its own RECIPIENT_ID entry, becomes the business
        // args.
        setBusinessArgs(bundle)
        mArgsMap[RECIPIENT_ID] = bundle.getInt(RECIPIENT_ID)
    }

    fun toBundle(): Bundle {
        val bundle = Bundle()
        if (businessArgs != null) {
            bundle.putAll(businessArgs)
        }
        // Written after putAll so that the id replaces any RECIPIENT_ID key copied from the
        // business bundle.
        bundle.putInt(RECIPIENT_ID, recipientId)
        return bundle
    }

    val recipientId: Int
        get() = mArgsMap[RECIPIENT_ID] as Int

    fun setBusinessArgs(businessArgs: Bundle?): NavResultArgs {
        // Null is ignored and any earlier bundle is kept. Returns this for chaining.
        if (businessArgs == null) {
            return this
        }
        mArgsMap[BUNDLE] = businessArgs
        return this
    }

    val businessArgs: Bundle?
        get() = mArgsMap[BUNDLE] as Bundle?

    companion object {
        const val RECIPIENT_ID = "resultArgsRecipientId"
        const val BUNDLE = "ResultArgsBundle"
    }
}
