/*
 * An extension on HttpLogger2 that, under a class-level lock, ensures the registry holder is
 * initialized and creates a SharedService from its registry.
 */
package instanceaccess

import instances.RegistryHolder
import logging.HttpLogger2
import network.HttpLogger
import service.SharedService

fun HttpLogger2.getInstance2() : SharedService{
    return synchronized(SharedService::class.java){
        val registryHolder = RegistryHolder.getInstance()
        synchronized(SharedService::class.java){
            registryHolder.ensureInitialized()
            HttpLogger.create(registryHolder.registry!!, SharedService::class.java) as SharedService
        }
    }
}
