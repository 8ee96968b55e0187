package com.telravio.privacy.repository.bean

/** Personal-centre info; MineFragmentViewModel only holds a LiveData of it. */
class CenterInfoBean
