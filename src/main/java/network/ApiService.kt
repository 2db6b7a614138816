/*
 * Service interface that declares no methods.
 */
package network

interface ApiService
