/*
 * Koin module that registers the app's data sources and repositories as singletons, each resolving
 * its dependency by type through get. The user and order repositories read through the network
 * data sources defined here, while the dict, pay and file repositories take their services
 * directly.
 */
package com.valdeto.businessclient.di

import com.valdeto.businessclient.api.FileService
import com.valdeto.businessclient.api.OrderService
import com.valdeto.businessclient.api.PayService
import com.valdeto.businessclient.api.PlatformService
import com.valdeto.businessclient.api.UserService
import com.valdeto.businessclient.data.datasource.net.NetOrderDataSource
import com.valdeto.businessclient.data.datasource.net.NetUserDataSource
import com.valdeto.businessclient.data.repositories.DictRepository
import com.valdeto.businessclient.data.repositories.FileRepository
import com.valdeto.businessclient.data.repositories.OrderRepository
import com.valdeto.businessclient.data.repositories.PayRepository
import com.valdeto.businessclient.data.repositories.UserRepository
import org.koin.dsl.module

/**
 * 提供 Data 层仓库
 */
val repositoryModule = module {
    // Each single instance is built lazily on first request and then shared, so the service type
    // must be declared in a loaded module by then.
    single { NetUserDataSource(get<UserService>()) }
    single { NetOrderDataSource(get<OrderService>()) }
    // Resolution happens at request time, so this line would still work if it came before the data
    // source definitions.
    single { UserRepository(get<NetUserDataSource>()) }
    single { DictRepository(get<PlatformService>()) }
    single { OrderRepository(get<NetOrderDataSource>()) }
    single { PayRepository(get<PayService>()) }
    single { FileRepository(get<FileService>()) }
}
