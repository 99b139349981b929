package com.ralrolia;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Boots the Spring context; component scanning starts from this package, com.ralrolia, and covers
 * its subpackages.
 */
@SpringBootApplication
public class RalroLiaApplication {
	public static void main(final String[] args) {
		SpringApplication.run(RalroLiaApplication.class, args);
	}
}
