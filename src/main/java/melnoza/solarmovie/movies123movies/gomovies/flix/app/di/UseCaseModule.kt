/*
 * Maps each use-case interface to its implementation, giving movie use cases the MovieRepository
 * and series use cases the SeriesRepository, both provided as singletons by RepositoryModule. None
 * of these providers is scoped, so Hilt builds a new use-case object on every injection while the
 * repository beneath it stays one shared instance.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import melnoza.solarmovie.movies123movies.gomovies.flix.domain.repository.MovieRepository
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.repository.SeriesRepository
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetMovieDetailsUseCase
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetMovieDetailsUseCaseImpl
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetMovieProvidersUseCase
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetMovieProvidersUseCaseImpl
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetPopularMoviesUseCase
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetPopularMoviesUseCaseImpl
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetPopularSeriesUseCase
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetPopularSeriesUseCaseImpl
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetSerieDetailsUseCase
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetSerieDetailsUseCaseImpl
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetSerieProvidersUseCase
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetSerieProvidersUseCaseImpl
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetTop5MoviesUseCase
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetTop5MoviesUseCaseImpl
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetTopRatedMoviesUseCase
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetTopRatedMoviesUseCaseImpl
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetUpcomingMoviesUseCase
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.GetUpcomingMoviesUseCaseImpl
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.SearchMovieUseCase
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.SearchMovieUseCaseImpl
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.SearchSerieUseCase
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.usecase.SearchSerieUseCaseImpl

@Module
@InstallIn(SingletonComponent::class)
object UseCaseModule {

    /**
     * Hilt picks this provider by its return type, not its name, so a second method returning
     * GetPopularMoviesUseCase would be a duplicate binding error.
     */
    @Provides
    fun getPopularMoviesUseCase(movieRepository: MovieRepository): GetPopularMoviesUseCase {
        return GetPopularMoviesUseCaseImpl(movieRepository)
    }

    /**
     * Example: two classes that inject this get two distinct GetTopRatedMoviesUseCaseImpl objects,
     * and both call the same MovieRepository instance.
     */
    @Provides
    fun getTopRatedMoviesUseCase(movieRepository: MovieRepository): GetTopRatedMoviesUseCase {
        return GetTopRatedMoviesUseCaseImpl(movieRepository)
    }

    /**
     * Any state kept inside this use case lives only as long as the object that injected it, since
     * no scope annotation keeps it longer.
     */
    @Provides
    fun getUpcomingMoviesUseCase(movieRepository: MovieRepository): GetUpcomingMoviesUseCase {
        return GetUpcomingMoviesUseCaseImpl(movieRepository)
    }

    /**
     * No count is passed here, so any limit to five results comes from GetTop5MoviesUseCaseImpl or
     * the repository it calls.
     */
    @Provides
    fun getTop5Movies(movieRepository: MovieRepository): GetTop5MoviesUseCase {
        return GetTop5MoviesUseCaseImpl(movieRepository)
    }

    @Provides
    fun getMovieDetails(movieRepository: MovieRepository): GetMovieDetailsUseCase {
        return GetMovieDetailsUseCaseImpl(movieRepository)
    }

    @Provides
    fun getMovieProviders(movieRepository: MovieRepository): GetMovieProvidersUseCase {
        return GetMovieProvidersUseCaseImpl(movieRepository)
    }

    /**
     * The series bindings start here, and each depends only on SeriesRepository, so changes to the
     * movie repository wiring do not touch them.
     */
    @Provides
    fun getPopularSeriesProvider(seriesRepository: SeriesRepository): GetPopularSeriesUseCase{
        return GetPopularSeriesUseCaseImpl(seriesRepository)
    }

    @Provides
    fun getSerieDetailsProvider(seriesRepository: SeriesRepository): GetSerieDetailsUseCase {
        return GetSerieDetailsUseCaseImpl(seriesRepository)
    }

    /**
     * Hilt ignores method names such as getSerieProvidersProvider, and callers only ask for the
     * interface type.
     */
    @Provides
    fun getSerieProvidersProvider(seriesRepository: SeriesRepository): GetSerieProvidersUseCase {
        return GetSerieProvidersUseCaseImpl(seriesRepository)
    }

    /**
     * Series search and movie search are wired to separate repositories, each built on one
     * service.
     */
    @Provides
    fun getSearchSerieProvider(seriesRepository: SeriesRepository): SearchSerieUseCase {
        return SearchSerieUseCaseImpl(seriesRepository)
    }

    /**
     * The parameter name differs from the others, but it resolves to the same MovieRepository
     * binding.
     */
    @Provides
    fun getSearchMoviesProvider(repository: MovieRepository): SearchMovieUseCase {
        return SearchMovieUseCaseImpl(repository)
    }
}
