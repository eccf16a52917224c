/*
 * Holds an optional detail made of a code and optional data. The data carries a visibility flag
 * and a URL.
 */
package com.solvator.basiclib.data.jsmodel

class ShowWebViewModel {

    private var detail: DetailBean? = null

    fun getDetail(): DetailBean? {
        return detail
    }

    fun setDetail(detail: DetailBean?) {
        this.detail = detail
    }

    class DetailBean {
        var code: String? = null
        var data: DataBean? = null

         /**
          * Unlike its enclosing beans, this one is immutable: both fields are required constructor
          * values.
          */
         class DataBean(
            val visible: Boolean,
            val url: String)

    }
}
