/*
 * Centered popup that shows a delivery address's title, room, contact name and phone and asks the
 * user to confirm it. Callers chain setAddressInfo, and optionally setConfirmListener, before the
 * popup is created, because onCreate copies the address straight into the views. Confirming
 * notifies the listener and then closes the popup, while cancelling only closes it.
 */
package com.valdeto.businessclient.business.dialog

import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.valdeto.businessclient.R
import com.valdeto.businessclient.base.notEmptyOrValue
import com.valdeto.businessclient.bean.AddressDeliverVo

class AddressConfirmPopup(context: Context): CenterPopupView(context) {
    /**
     * Must be assigned through setAddressInfo before onCreate runs, otherwise the lateinit read in
     * onCreate throws.
     */
    private lateinit var addressDeliverVo: AddressDeliverVo
    private lateinit var mTvAddressName: TextView
    private lateinit var mTvAddressRoom: TextView
    private lateinit var mTvAddressContact: TextView
    private lateinit var mTvAddressPhone: TextView
    private lateinit var mBtnCancel: Button
    private lateinit var mBtnConfirm: Button

    /**
     * Optional; when left null, the confirm button just dismisses the popup.
     */
    private var onConfirmListener: OnConfirmListener? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_address_info
    }

    override fun onCreate() {
        super.onCreate()
        mTvAddressName = findViewById(R.id.tv_location_address)
        mTvAddressRoom = findViewById(R.id.tv_location_room)
        mTvAddressContact = findViewById(R.id.tv_location_contact)
        mTvAddressPhone = findViewById(R.id.tv_location_phone)
        mBtnCancel = findViewById(R.id.btn_cancel)
        mBtnConfirm = findViewById(R.id.btn_confirm)
        mBtnCancel.setOnClickListener { this.dismiss() }
        // The listener is called before dismiss, so it runs while the popup is still showing.
        mBtnConfirm.setOnClickListener { onConfirmListener?.onConfirm(); this.dismiss() }
        mTvAddressName.text = addressDeliverVo.title
        // Phone, room and contact go through notEmptyOrValue with a placeholder string, while the
        // title is assigned directly.
        mTvAddressPhone.text = addressDeliverVo.phone.notEmptyOrValue("暂无信息")
        mTvAddressRoom.text = addressDeliverVo.room.notEmptyOrValue("暂无信息")
        mTvAddressContact.text = addressDeliverVo.name.notEmptyOrValue("暂无信息")
    }

    /**
     * Both setters return this so a caller can configure the popup in one chained expression.
     */
    fun setConfirmListener(onConfirmListener: OnConfirmListener): AddressConfirmPopup {
        this.onConfirmListener = onConfirmListener
        return this
    }

    fun setAddressInfo(addressInfo: AddressDeliverVo): AddressConfirmPopup {
        this.addressDeliverVo = addressInfo
        return this
    }
}
