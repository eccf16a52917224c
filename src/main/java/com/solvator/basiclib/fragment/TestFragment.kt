/*
 * Shows one title string, passed through newInstance's arguments under "title", in the tv_title
 * view of the fragment_test layout.
 */
package com.solvator.basiclib.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.solvator.basiclib.R

class TestFragment : Fragment() {

    /** 创建fragment实例并传递数据 */
    companion object {
        fun newInstance(title: String): Fragment {
            val fragment = TestFragment()
            val args = Bundle()
            args.putString("title", title)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_test, container, false)

        // 在这里获取传递的数据并设置到视图上
        arguments?.let {
            // When the "title" entry is absent, getString yields null and the view shows no text;
            // the ?. skips the assignment when the layout has no tv_title.
            view.findViewById<TextView>(R.id.tv_title)?.text = it.getString("title")
        }

        return view
    }


}
