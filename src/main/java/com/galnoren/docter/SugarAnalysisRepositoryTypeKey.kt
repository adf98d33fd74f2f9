/*
 * Type key SugarDeviceDependencyProvider uses for its SugarAnalysisRepository lookup.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.SugarAnalysisRepository

internal class SugarAnalysisRepositoryTypeKey : AbstractTypeToken<SugarAnalysisRepository>()
