/*
 * Type key that captures SugarAnalysisRepository for building a lookup token.
 */
package com.galnoren.docter

import unnamed.AbstractTypeToken
import unnamed.SugarAnalysisRepository

class ServiceTypeKeyN : AbstractTypeToken<SugarAnalysisRepository>()
