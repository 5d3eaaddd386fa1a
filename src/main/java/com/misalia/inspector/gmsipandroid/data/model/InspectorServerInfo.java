/*
 * A read-only holder for an inspector's server record: eight string fields with getters only. No
 * code here assigns the fields, so they stay null unless something writes them directly, as a
 * reflection-based JSON library does.
 */
package com.misalia.inspector.gmsipandroid.data.model;

public class InspectorServerInfo {
        private String availabilityStatus;

        private String licenseValidTo;

        private String signatureId;

        private String licenseNumber;

        private String rating;

        private String licenseValidFrom;

        private String inspectorId;

        private String homePort;

        public String getAvailabilityStatus ()
        {
            return availabilityStatus;
        }


        /**
         * The validity dates are raw strings; no date parsing or ordering check happens here.
         */
        public String getLicenseValidTo ()
        {
            return licenseValidTo;
        }


        public String getSignatureId ()
        {
            return signatureId;
        }


        public String getLicenseNumber ()
        {
            return licenseNumber;
        }


        /**
         * The rating is returned as text, with no numeric conversion.
         */
        public String getRating ()
        {
            return rating;
        }


        public String getLicenseValidFrom ()
        {
            return licenseValidFrom;
        }


        public String getInspectorId ()
        {
            return inspectorId;
        }

        @Override
        public String toString()
        {
            // Lists seven fields; homePort is left out of this output.
            return "ClassPojo [availabilityStatus = "+availabilityStatus+", licenseValidTo = "+licenseValidTo+", signatureId = "+signatureId+", licenseNumber = "+licenseNumber+", rating = "+rating+", licenseValidFrom = "+licenseValidFrom+", inspectorId = "+inspectorId+"]";
        }

    public String getHomePort() {
            return homePort;
    }
}
