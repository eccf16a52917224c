/*
 * Runs the article search screen, switching between a list of recent keywords and a container that
 * stacks a result fragment and a recommendation fragment. The search button, the keyboard's search
 * action and taps on history rows all go through search. search trims the keyword, stores it in
 * MaxcoRecentSearchPreference, refreshes the list and asks the presenter for articles. The
 * presenter answers through loadedData, which drops replies whose key no longer matches the
 * trimmed box text, hides the history, shows one fragment and publishes a SearchDataModel on the
 * shared SearchViewModel. Emptying the box returns to the history.
 */
package com.selveria.componentsocial.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.selveria.componentsocial.R
import com.selveria.componentsocial.adapter.FeedAdapter
import com.selveria.componentsocial.base.feed.FeedBlogBaseDataModel
import com.selveria.componentsocial.databinding.ActivitySocialSearchBinding
import com.selveria.componentsocial.di.component.ActivityComponent
import com.selveria.componentsocial.di.other.MActivity
import com.selveria.componentsocial.model.datamodel.FeedSelectorBean
import com.selveria.componentsocial.model.feed.FeedSearchHistoryDataModel
import com.selveria.componentsocial.model.viewmodel.SearchDataModel
import com.selveria.componentsocial.model.viewmodel.SearchViewModel
import com.selveria.componentsocial.mvp.presenter.activity.SearchActivityPresenter
import com.selveria.componentsocial.ui.fragment.search.SearchRecommendFragment
import com.selveria.componentsocial.ui.fragment.search.SearchResultFragment
import com.solvator.basiclib.base.list.core.datamodel.ListBaseDataModel
import com.solvator.basiclib.data.sharepreference.MaxcoRecentSearchPreference
import com.solvator.basiclib.expand.view.setThrottledClick

/**
 * 搜索页：输入关键字搜索文章，展示搜索历史；有结果时显示 SearchResultFragment，没有结果时显示
 * SearchRecommendFragment 的推荐文章
 */
@Route(path = "/social/search_activity", name = "搜索页面")
class SearchActivity : MActivity<SearchActivityPresenter, ActivitySocialSearchBinding>(),
    SearchActivityPresenter.View {

    /**
     * Shared with both fragments under the key they read.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get("view_model_search", SearchViewModel::class.java)
    }

    /**
     * Lists the recent keywords as FeedSearchHistoryDataModel rows, with a clear-all footer that
     * initHistory adds once.
     */
    private val historyAdapter = FeedAdapter()

    /**
     * Both stay null until initFragments runs, and loadedData returns early while either is null,
     * so a reply that arrives before then is dropped.
     */
    private var resultFragment: Fragment? = null
    private var recommendFragment: Fragment? = null

    override fun getLayoutId(): Int = R.layout.activity_social_search

    /**
     * Order matters here. initHistory fills the adapter before showHistory reads its data to
     * decide on the title, and initFragments adds both fragments, hidden, before any search reply
     * can show one.
     */
    override fun initEventAndData() {
        mBinding.ivBack.setThrottledClick { finish() }
        mBinding.etSearch.hint = getString(R.string.social_search_hint)
        mBinding.tvHistoryTitle.text = getString(R.string.social_history_text)
        // Starts hidden because the box starts empty; afterTextChanged keeps it in step with the
        // text from then on.
        mBinding.ivDelete.visibility = View.GONE
        // Clearing through setText runs afterTextChanged with empty text, which also brings the
        // history back.
        mBinding.ivDelete.setOnClickListener { mBinding.etSearch.setText("") }
        mBinding.btnSearch.setThrottledClick { search(mBinding.etSearch.text.toString()) }
        // Only the keyboard's search action is consumed; returning false for other actions leaves
        // their default handling in place.
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(mBinding.etSearch.text.toString())
                true
            } else false
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                mBinding.ivDelete.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Clearing the keyword goes back to the history.
                if (s.isNullOrEmpty()) showHistory(true)
            }
        })

        initHistory()
        initFragments()
        showHistory(true)
    }

    private fun initHistory() {
        mBinding.historyRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.historyRecyclerView.adapter = historyAdapter
        val footer = LayoutInflater.from(this).inflate(R.layout.view_social_search_footer_clear, null)
        // Wipes the stored keywords and reloads, which empties the list and hides the title.
        footer.findViewById<TextView>(R.id.tv_hisClear_all)?.setOnClickListener {
            MaxcoRecentSearchPreference.clearCache()
            refreshHistory()
        }
        historyAdapter.addFooterView(footer)
        // The cast guard ignores any row at that position that is not a history item.
        historyAdapter.setOnItemClickListener { _, _, position ->
            val item = historyAdapter.data[position] as? FeedSearchHistoryDataModel ?: return@setOnItemClickListener
            // setText fires afterTextChanged with non-empty text, so only the delete icon appears;
            // the cursor then moves to the end and the same text is searched.
            mBinding.etSearch.setText(item.title)
            mBinding.etSearch.setSelection(item.title.length)
            search(item.title)
        }
        refreshHistory()
    }

    /**
     * Both fragments are added once and hidden; a restored activity reuses the ones the system
     * kept.
     */
    private fun initFragments() {
        val manager = supportFragmentManager
        // Looking up by tag first lets a recreated activity reuse the fragments the manager
        // restored, instead of stacking fresh copies over them.
        resultFragment = manager.findFragmentByTag(TAG_RESULT) ?: SearchResultFragment()
        recommendFragment = manager.findFragmentByTag(TAG_RECOMMEND) ?: SearchRecommendFragment()
        val transaction = manager.beginTransaction()
        // The isAdded checks keep the same fragment from being added twice, which the fragment
        // manager rejects.
        if (!resultFragment!!.isAdded) transaction.add(R.id.fl_container, resultFragment!!, TAG_RESULT)
        if (!recommendFragment!!.isAdded) transaction.add(R.id.fl_container, recommendFragment!!, TAG_RECOMMEND)
        // commitNow applies the add and hide at once, so both fragments exist and are hidden
        // before the first loadedData runs its own transaction.
        transaction.hide(resultFragment!!).hide(recommendFragment!!).commitNow()
    }

    private fun search(input: String) {
        // Example: "  shoes " becomes "shoes". Blank or whitespace-only input stops here with no
        // history entry and no request.
        val key = input.trim()
        if (key.isEmpty()) return
        KeyboardUtils.hideSoftInput(this)
        // The keyword is stored before the request, so it stays in the history even if the request
        // fails.
        addHistory(key)
        presenter.searchArticles(key)
    }

    private fun showHistory(show: Boolean) {
        val historyVisibility = if (show) View.VISIBLE else View.GONE
        // The title shows only when the list shows and has rows, so an empty history leaves no
        // heading behind.
        mBinding.tvHistoryTitle.visibility = if (show && historyAdapter.data.isNotEmpty()) View.VISIBLE else View.GONE
        mBinding.historyRecyclerView.visibility = historyVisibility
        // The list and the fragment container are exclusive: exactly one of them is visible.
        mBinding.flContainer.visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * Results go to the shared model; the result list is shown when there are any, the
     * recommendations otherwise.
     */
    override fun loadedData(key: String, lastFeedId: Long, sum: List<FeedSelectorBean>,
                            searchDataList: List<FeedBlogBaseDataModel>, success: Boolean) {
        // A reply for a keyword that is no longer in the box is dropped.
        if (key != mBinding.etSearch.text.toString().trim()) return
        // A reply that matches the box always leaves the history view for the fragment container.
        showHistory(false)
        val result = resultFragment ?: return
        val recommend = recommendFragment ?: return
        val transaction = supportFragmentManager.beginTransaction()
        // Example: an empty searchDataList for "shoes" shows the recommendation fragment and hides
        // the result one; any non-empty list does the reverse.
        if (searchDataList.isNotEmpty()) {
            transaction.show(result).hide(recommend)
        } else {
            transaction.show(recommend).hide(result)
        }
        transaction.commitNow()
        // The model is set after commitNow, so the fragment being shown is already in place when
        // observers get the value; assigning value has to happen on the main thread.
        viewModel.searchLiveData.value = SearchDataModel(key, sum, searchDataList, lastFeedId)
    }

    /** Recent searches, newest first (MaxcoRecentSearchPreference keeps them by the time saved). */
    private fun loadHistory(): List<String> =
        MaxcoRecentSearchPreference.getList(this).map { it.name }.take(MAX_HISTORY)

    /**
     * A keyword searched before keeps its place; MaxcoRecentSearchPreference stores each name once.
     */
    private fun addHistory(key: String) {
        MaxcoRecentSearchPreference.putString(this, key)
        refreshHistory()
    }

    private fun refreshHistory() {
        // Rows are rebuilt from storage on every call, capped at MAX_HISTORY by loadHistory.
        val items: List<ListBaseDataModel> = loadHistory().map { FeedSearchHistoryDataModel(it) }
        historyAdapter.setList(items)
        // The title follows the list's current visibility, so a refresh while results are showing
        // keeps it hidden.
        mBinding.tvHistoryTitle.visibility =
            if (items.isNotEmpty() && mBinding.historyRecyclerView.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        // Hands this activity to the component so its dependencies are filled before use.
        activityComponent.inject(this)
    }

    companion object {
        /**
         * These tags must stay the same across recreation, because initFragments finds the
         * restored fragments by them.
         */
        private const val TAG_RESULT = "SEARCH_RESULT"
        private const val TAG_RECOMMEND = "SEARCH_RECOMMEND"
        /**
         * Limits the rows shown, not what MaxcoRecentSearchPreference keeps.
         */
        private const val MAX_HISTORY = 10
    }
}
