/*
 * Assembles the singleton network stack for the movie database API. The key and logging
 * interceptors feed one OkHttpClient, which backs one Retrofit instance with Gson conversion, and
 * both service interfaces are created from that instance.
 */
package melnoza.solarmovie.movies123movies.gomovies.flix.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.MoviesService
import melnoza.solarmovie.movies123movies.gomovies.flix.data.remote.SeriesService
import melnoza.solarmovie.movies123movies.gomovies.flix.data.util.ApiKeyInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    @Singleton
    fun provideApiKeyInterceptor(apiKey: String): ApiKeyInterceptor {
        return ApiKeyInterceptor(apiKey)
    }

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // With level NONE the interceptor logs nothing, even though it stays in the chain.
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        apiKeyInterceptor: ApiKeyInterceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // Interceptors run in the order they are added, so the logger sees each request after the
        // key interceptor has handled it.
        return OkHttpClient.Builder()
            .addInterceptor(apiKeyInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("tmdb.base.url", "https://api.themoviedb.org/3/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideMovieService(retrofit: Retrofit): MoviesService {
        return retrofit.create(MoviesService::class.java)
    }

    @Provides
    @Singleton
    fun provideSeriesService(retrofit: Retrofit): SeriesService {
        return retrofit.create(SeriesService::class.java)
    }

    @Provides
    @Singleton
    fun provideApiKey(): String {
        return "YOUR_TMDB_API_KEY"
    }
}
