/*
 * Key supplying TysonbioRepository as the created type in TysonbioRepositoryBinding.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.TysonbioRepository

class TysonbioRepositoryTypeKey() : BaseCollection<TysonbioRepository>()
