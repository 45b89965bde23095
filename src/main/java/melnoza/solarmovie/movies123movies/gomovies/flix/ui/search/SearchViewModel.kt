/*
 * Holds the search screen's selected tab index as Compose state, starting at the first tab, so the
 * tab row recomposes when it changes.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.ui.search

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.ViewModel

class SearchViewModel: ViewModel() {
    private val _selectedTabIndex = mutableIntStateOf(0)
    val selectedTabIndex: State<Int> = _selectedTabIndex

    fun onTabSelected(index: Int) {
        _selectedTabIndex.value = index
    }
}
