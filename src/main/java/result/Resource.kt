package result

/**
 * The outcome of loading something: the data, or the error that stopped it.
 */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
    /**
     * Error holds no data, so Nothing lets it stand in for a Resource of any type.
     */
    data class Error(val exception: Throwable) : Resource<Nothing>()
}
