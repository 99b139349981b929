/*
 * Base for API tests: it runs the whole application with MockMvc and a JdbcTemplate, and its
 * helpers send JSON, require HTTP 200 and parse the answer as a tree. Subclasses with the same
 * settings reuse one cached context, so rows one test writes stay visible to later tests.
 */
package com.ralrolia;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralrolia.datasource.config.DynamicContextHolder;

import java.nio.charset.StandardCharsets;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.RequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/** The whole service over MockMvc, on the in-memory SQL Server stand-in (shared by all tests). */
@SpringBootTest
@AutoConfigureMockMvc
@ActiveProfiles({"stub", "test"})
public abstract class ApiTest {
    protected static final ObjectMapper MAPPER = new ObjectMapper();

    @Autowired
    protected MockMvc mvc;
    /** The default (master) database; inside {@link #slave2} the slave2 one. */
    @Autowired
    protected JdbcTemplate jdbc;

    // A String body is sent as it is, so a test can post raw or empty text; any other object is
    // serialized with Jackson.
    protected JsonNode post(String url, Object body) throws Exception {
        return call(MockMvcRequestBuilders.post(url).contentType(MediaType.APPLICATION_JSON)
                .content(body instanceof String ? (String) body : json(body)));
    }

    protected JsonNode get(String url) throws Exception {
        return call(MockMvcRequestBuilders.get(url));
    }

    // Returns the raw body as UTF-8 text, for answers that are not JSON.
    protected String page(String url) throws Exception {
        return mvc.perform(MockMvcRequestBuilders.get(url)).andExpect(status().isOk()).andReturn().getResponse()
                .getContentAsString(StandardCharsets.UTF_8);
    }

    // Any status but 200 fails the test here, so endpoint errors must be checked through code and
    // msg in the body.
    private JsonNode call(RequestBuilder request) throws Exception {
        return MAPPER.readTree(mvc.perform(request).andExpect(status().isOk()).andReturn().getResponse()
                .getContentAsString(StandardCharsets.UTF_8));
    }

    protected static String json(Object value) throws Exception {
        return MAPPER.writeValueAsString(value);
    }

    // Push and poll wrap the batch in try/finally, as in DataSourceAspect, so a failing statement
    // still restores the thread's data source stack.
    protected void slave2(String... sql) {
        DynamicContextHolder.push("slave2");
        try {
            jdbc.batchUpdate(sql);
        } finally {
            DynamicContextHolder.poll();
        }
    }
}
