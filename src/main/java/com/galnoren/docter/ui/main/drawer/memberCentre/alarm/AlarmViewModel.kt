package com.galnoren.docter.ui.main.drawer.memberCentre.alarm

import unnamed.BaseViewModel

/**
 * The alarm screen holds no state of its own yet.
 */
class AlarmViewModel : BaseViewModel()
