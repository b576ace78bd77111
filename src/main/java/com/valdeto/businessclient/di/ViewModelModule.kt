/*
 * Registers each screen's ViewModel with Koin so Android components can obtain them through Koin's
 * ViewModel delegates. Each lambda runs only when a ViewModel is first requested for an owner, and
 * the platform ViewModel store then keeps that instance across configuration changes. Constructor
 * arguments come from get(), which resolves bindings from the other modules loaded alongside this
 * one.
 */
package com.valdeto.businessclient.di

import com.valdeto.businessclient.business.ui.business.BusinessViewModel
import com.valdeto.businessclient.business.ui.feedback.FeedBackViewModel
import com.valdeto.businessclient.business.ui.forgetpwd.PwdViewModel
import com.valdeto.businessclient.business.ui.home.HomeViewModel
import com.valdeto.businessclient.business.ui.login.LoginViewModel
import com.valdeto.businessclient.business.ui.main.MainViewModel
import com.valdeto.businessclient.business.ui.mine.MineViewModel
import com.valdeto.businessclient.business.ui.order.OrderDetailViewModel
import com.valdeto.businessclient.business.ui.order.OrderViewModel
import com.valdeto.businessclient.business.ui.order.ReportDetailViewModel
import com.valdeto.businessclient.business.ui.order.create.CreateOrderViewModel
import com.valdeto.businessclient.business.ui.order.create.SelectVoucherViewModel
import com.valdeto.businessclient.business.ui.order.pay.PayOrderViewModel
import com.valdeto.businessclient.business.ui.rating.RatingViewModel
import com.valdeto.businessclient.business.ui.recharge.PayViewModel
import com.valdeto.businessclient.business.ui.recharge.RechargeViewModel
import com.valdeto.businessclient.business.ui.settings.SettingViewModel
import com.valdeto.businessclient.business.ui.shipping.AddShippingViewModel
import com.valdeto.businessclient.business.ui.shipping.ShippingAddressViewModel
import com.valdeto.businessclient.business.ui.shopinfo.complete.CompleteViewModel
import com.valdeto.businessclient.business.ui.vcode.VCodeViewModel
import com.valdeto.businessclient.business.ui.voucher.VoucherListViewModel
import com.valdeto.businessclient.business.ui.wallet.WalletViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * This module must be passed to startKoin together with the modules that supply the repositories
 * and other dependencies. A missing binding surfaces as an exception only when the affected
 * ViewModel is created, not at startup.
 */
val viewModelModule = module {
    // Each get() takes its type from the constructor parameter in that position, so adding a
    // parameter needs one more get() and a matching binding somewhere.
    viewModel { VCodeViewModel(get(), get()) }
    viewModel { MineViewModel(get()) }
    viewModel { MainViewModel(get(), get()) }
    viewModel { HomeViewModel(get(), get()) }
    viewModel { CompleteViewModel(get(), get()) }
    viewModel { LoginViewModel(get()) }
    viewModel { OrderViewModel(get(), get(), get()) }
    viewModel { OrderDetailViewModel(get(), get(), get()) }
    viewModel { VoucherListViewModel(get(), get()) }
    viewModel { WalletViewModel(get(), get()) }
    viewModel { AddShippingViewModel(get(), get(), get()) }
    viewModel { ShippingAddressViewModel(get(), get()) }
    viewModel { CreateOrderViewModel(get(), get(), get()) }
    viewModel { RechargeViewModel(get(), get()) }
    viewModel { PayViewModel(get(), get()) }
    viewModel { FeedBackViewModel(get(), get()) }
    viewModel { PwdViewModel(get(), get()) }
    viewModel { SelectVoucherViewModel(get(), get()) }
    viewModel { PayOrderViewModel(get(), get(), get()) }
    viewModel { RatingViewModel(get(), get()) }
    viewModel { BusinessViewModel(get(), get()) }
    viewModel { SettingViewModel(get(), get()) }
    // Entry order has no effect, since every definition is independent.
    viewModel { ReportDetailViewModel(get()) }
}
