package com.telravio.privacy.repository.bean

/** Member info; MineFragmentViewModel only holds a LiveData of it. */
class MemberInfo
