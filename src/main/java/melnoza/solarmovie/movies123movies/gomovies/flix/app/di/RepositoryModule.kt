/*
 * Binds each domain repository interface to its data-layer implementation, built on the matching
 * Retrofit service. Singleton scope means one MovieRepository and one SeriesRepository serve the
 * whole app.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.MoviesService
import melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.SeriesService
import melnoza.solarmovie.movies123movies.gomovies.flix.data.repository.MovieRepositoryImpl
import melnoza.solarmovie.movies123movies.gomovies.flix.data.repository.SerieRepositoryImpl
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.repository.MovieRepository
import melnoza.solarmovie.movies123movies.gomovies.flix.domain.repository.SeriesRepository

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Singleton
    @Provides
    fun providesMovieRepository(tmdbApi: MoviesService): MovieRepository {
        // Every use case from UseCaseModule that asks for MovieRepository receives this single
        // instance.
        return MovieRepositoryImpl(tmdbApi)
    }

    @Singleton
    @Provides
    fun providesSerieRepository(tmdbApi: SeriesService): SeriesRepository {
        // The series repository is built from SeriesService alone and is given no MoviesService.
        return SerieRepositoryImpl(tmdbApi)
    }

}
