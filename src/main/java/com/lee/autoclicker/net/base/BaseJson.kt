package com.lee.autoclicker.net.base

import java.io.Serializable

/**
 * Json基础类
 */
data class BaseJson<T> constructor(/** 头部信息 */

    val Header: Header,

    /** 数据实体类 */
    val Content: T
) : Serializable
