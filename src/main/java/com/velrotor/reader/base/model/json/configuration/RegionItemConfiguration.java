package com.velrotor.reader.base.model.json.configuration;

/* Region JSON (the region of the module container the modules belong to). */
public class RegionItemConfiguration {
}
