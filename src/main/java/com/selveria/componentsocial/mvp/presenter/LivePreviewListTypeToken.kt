package com.selveria.componentsocial.mvp.presenter

import com.solvator.basiclib.net.model.newmodel.response.feed.LivePreviewResponse
import com.google.gson.reflect.TypeToken

//直播预告列表的 Gson 类型
class LivePreviewListTypeToken : TypeToken<List<LivePreviewResponse>>()
