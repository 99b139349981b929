/*
 * An empty class declaring no members or annotations.
 */
package com.ralrolia.config;

public class AsyncConfig {
}
