/*
 * Subclass of Supplier that adds no fields, so it carries only Supplier's data.
 */
package com.ralrolia.modules.app.query;

import com.ralrolia.modules.app.entity.Supplier;
import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class SupplierQuery extends Supplier {
}
