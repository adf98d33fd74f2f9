/*
 * Records StartRepositoryFactory in its generic supertype, so the type survives erasure.
 */
package com.galnoren.docter

import unnamed.BaseCollection
import unnamed.StartRepositoryFactory

public class StartRepositoryFactoryTypeToken : BaseCollection<StartRepositoryFactory>()
