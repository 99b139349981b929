/*
 * Adds a MyBatis-Plus mapper method that inserts a collection of entities in one statement.
 * injectMappedStatement builds the column list and the value list from the table metadata. It
 * picks a key generator and key names from the entity's id strategy. It then fills the
 * NoahSqlMethod.INSERT_BATCH SQL template with the table name, columns and values, and registers
 * the result as an insert statement on the mapper class.
 */
package com.ralrolia.common.batch;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.core.injector.AbstractMethod;
import com.baomidou.mybatisplus.core.metadata.TableInfo;
import com.baomidou.mybatisplus.core.toolkit.StringUtils;
import com.baomidou.mybatisplus.core.toolkit.sql.SqlScriptUtils;

import org.apache.ibatis.builder.MapperBuilderAssistant;
import org.apache.ibatis.executor.keygen.Jdbc3KeyGenerator;
import org.apache.ibatis.executor.keygen.KeyGenerator;
import org.apache.ibatis.executor.keygen.NoKeyGenerator;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.SqlSource;
import org.apache.ibatis.session.Configuration;

/**
 * 集合批量插入SQL组装
 *
 */
public class InsertBatch extends AbstractMethod {

    private static final long serialVersionUID = -6199780584528192701L;

    private static final String LEFT_BRACKET = "(";
    private static final String RIGHT_BRACKET = ")";
    private static final String COMMA = ",";

    /**
     * insertBatch is handed to AbstractMethod as this injector's method name.
     */
    public InsertBatch() {
        super("insertBatch");
    }

    @Override
    public MappedStatement injectMappedStatement(Class<?> mapperClass, Class<?> modelClass, TableInfo tableInfo) {
        MapperBuilderAssistant builderAssistant = this.builderAssistant;
        Configuration configuration = builderAssistant.getConfiguration();
        // 实体主键生成规则
        KeyGenerator keyGenerator = new NoKeyGenerator();
        // 生成插入字段sql
        String columnSql = SqlScriptUtils.convertTrim(tableInfo.getKeyInsertSqlColumn(false, null, false),
                LEFT_BRACKET, RIGHT_BRACKET, null, COMMA);
        //生成插入的属性sql
        String valueSql = SqlScriptUtils.convertTrim(tableInfo.getKeyInsertSqlProperty(false, null, false),
                LEFT_BRACKET, RIGHT_BRACKET, null, COMMA);
        //获取实体主键的属性名，该属性名为生成主键id使用
        String keyProperty = null;
        String keyColumn = null;
        // A key strategy is chosen only when the table has a key property. Otherwise the
        // NoKeyGenerator set above stays, keyProperty and keyColumn stay null, and no key is read
        // back.
        if (StringUtils.isNotEmpty(tableInfo.getKeyProperty())) {
            IdType idType = tableInfo.getIdType();
            // AUTO uses JDBC generated keys, so keys made by the database are read back into the
            // entity's key property after the insert.
            if (idType == IdType.AUTO) {
                keyGenerator = new Jdbc3KeyGenerator();
                keyProperty = tableInfo.getKeyProperty();
                keyColumn = tableInfo.getKeyColumn();
            }  else if(idType == IdType.ASSIGN_ID || idType == IdType.ASSIGN_UUID){
                keyGenerator = new NoKeyGenerator();
                keyProperty = tableInfo.getKeyProperty();
                keyColumn = tableInfo.getKeyColumn();
            } else if (idType == IdType.INPUT) {
                keyGenerator = new NoKeyGenerator();
                keyProperty = tableInfo.getKeyProperty();
                keyColumn = tableInfo.getKeyColumn();
            } else if (idType == IdType.NONE) {
                keyGenerator = new NoKeyGenerator();
            }
        }
        //生成sql
        NoahSqlMethod sqlMethod = NoahSqlMethod.INSERT_BATCH;
        // The template is filled in this order: table name, column part, value part. Both parts
        // are MyBatis trim tags that add the parentheses and drop a trailing comma, so the result
        // is a script and not plain SQL.
        String sql = String.format(sqlMethod.getSql(), tableInfo.getTableName(), columnSql, valueSql);
        // The language driver turns that script into a SqlSource bound to the entity class.
        SqlSource sqlSource = languageDriver.createSqlSource(configuration, sql, modelClass);
        //返回insertMappedStatement方法
        return addInsertMappedStatement(mapperClass, modelClass, sqlMethod.getMethod(), sqlSource, keyGenerator,
                keyProperty, keyColumn);
    }
}
