/*
 * Invite page shown as a white text label; opaque and clickable, it covers the screen below and
 * takes the taps meant for it.
 */
package com.whyd.nlgc.business.invite

import android.app.Fragment
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class InviteMoneyFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(activity).apply {
            text = "邀请赚钱"
            setBackgroundColor(Color.WHITE)
            isClickable = true
        }
}
