package email.auth

/**
 * The email sign-in repository that EmailVM holds; its requests are made through ApiClient.
 */
class EmailAuthApi
