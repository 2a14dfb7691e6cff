package com.adapter.library.adapter.base.entity;

/**
 * The basic data type required for recyclerView
 * for example:try{@link BaseQuickAdapter}
 */
public abstract class JSectionEntity implements SectionEntity {


    /**
     * Headers map to -99 and every other item to -100; subclasses supply only isHeader().
     */
    @Override
    public int getItemType() {
        if (isHeader()) {
            // section header item type
            return -99;
        }
        // section content item type
        return -100;
    }
}
